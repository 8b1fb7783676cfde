/*
 * Symbol picker with two sources: a grid of stored party symbols or an image from the device
 * gallery. Either way, it passes the chosen image as Base64 text with a symbol id to the caller's
 * listener, then closes itself. Gallery images always carry id "0", which is how EditVoterDialog
 * tells the two sources apart.
 */
package com.alnovia.alnovia.Printer;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class PartySymbolDialog extends DialogFragment{
    /**
     * Receives the picked image as Base64 text together with its symbol id.
     */
    public interface OnImageSelected {
        void OnImage(String base64,String symbolId);
    }
    private OnImageSelected onImageSelected;

    /**
     * Must be set before the user picks. With no listener, the pick is dropped but the dialog
     * still closes.
     */
    public void setOnImageSelected(OnImageSelected listener) {
        this.onImageSelected = listener;
    }

    private GridView gridParty;
    private ArrayList<CandidateHelper> rowItems;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_party_symbol, container, false);
        Button btnFromList = view.findViewById(R.id.btnFromList);
        Button btnFromGallery = view.findViewById(R.id.btnFromGallery);
        gridParty = view.findViewById(R.id.gridParty);
        btnFromList.setOnClickListener(v -> showSymbolList());
        btnFromGallery.setOnClickListener(v -> openGallery());

        return view;
    }
    private void showSymbolList() {
        gridParty.setVisibility(View.VISIBLE);
        // The list is reloaded on each tap of the list button. rowItems must remain the same list
        // the adapter shows, because the click handler indexes it by grid position.
        rowItems = new ElecionMasterAdepter(requireActivity()).getPartySymbols();
        PartySymbolGridAdapter adapter =
                new PartySymbolGridAdapter(requireActivity(), rowItems);
        gridParty.setAdapter(adapter);
        gridParty.setOnItemClickListener((parent, view, position, id) -> {
            if (onImageSelected != null) {
                onImageSelected.OnImage(rowItems.get(position).getSymbolImage(),rowItems.get(position).getSymbolID());
            }
            dismiss();
        });
    }
    // gallery picks are reported with symbol id "0"
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            String base64 = uriToBase64(uri);
            if (onImageSelected != null) {
                onImageSelected.OnImage(base64,"0");
            }
            dismiss();
        }
    });

    private void openGallery() {
        galleryLauncher.launch("image/*");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, with the height fitting the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }
    /**
     * Any failure opening or reading the image returns an empty string. The caller still receives
     * that with id "0", and EditVoterDialog then uploads no file.
     */
    private String uriToBase64(Uri uri) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            byte[] bytes = readBytes(in);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the whole stream in 16 KiB chunks until read returns -1, copying only the bytes
     * actually read on each pass.
     */
    private byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int len;
        while ((len = in.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
