/*
 * Holds one help description, either read from JSON through Gson or built through one of two
 * constructors. Error and NoData are further text fields that only setters or parsing fill.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.SerializedName;

public class HelpDescription {

    @SerializedName("Description")
    private String description;

    @SerializedName("Image")
    private String images;

    @SerializedName("ID")
    private String help_server_id;

    /**
     * The JSON key helpkeyID is stored in video_link, so getVideo_link returns whatever the server
     * sent under that key.
     */
    @SerializedName("helpkeyID")
    private String video_link;

    /**
     * These have no annotation, so Gson reads them from keys named exactly Error and NoData.
     */
    private String Error;
    private String NoData;


    /**
     * This form leaves video_link null. Both constructors take help_server_id first and
     * description second, an order that differs from the field declarations.
     */
    public HelpDescription(String help_server_id,String description, String images) {
        this.help_server_id = help_server_id;
        this.description = description;
        this.images = images;
    }

    public HelpDescription(String help_server_id,String description, String images,String video_link) {
        this.help_server_id = help_server_id;
        this.description = description;
        this.images = images;
        this.video_link = video_link;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }




    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getHelp_server_id() {
        return help_server_id;
    }

    public void setHelp_server_id(String help_server_id) {
        this.help_server_id = help_server_id;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
