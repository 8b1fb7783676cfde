/*
 * Connects the items layout R.layout.activity_items to typed fields. inflate builds the tree and
 * hands its ScrollView root to bind, which runs 25 id lookups in field order and builds one
 * immutable binding only if all succeed. The root is stored twice, as the private rootView behind
 * getRoot and as the public field main, so both refer to the same ScrollView. The bound views
 * include an AdView from Google Mobile Ads, a RecyclerView and a RadioGroup with two RadioButtons,
 * which this class only locates and never configures. The first absent id makes bind throw a
 * NullPointerException that names it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.alnovia.alnovia.R;

public final class ActivityItemsBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found like any other child, so the layout must contain a view with id adView of type AdView;
   * this class loads no ads into it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAddItems;

  @NonNull
  public final EditText editEnterItem;

  @NonNull
  public final EditText editItemDisplaySequence;

  @NonNull
  public final EditText editMemberDesignation;

  @NonNull
  public final EditText editMemberNo;

  @NonNull
  public final EditText editMemberSequence;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout layoutFieldDecription;

  @NonNull
  public final LinearLayout layoutFieldDecription1;

  @NonNull
  public final LinearLayout llCorrectAns;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * Not looked up by id: it is the root itself, so it can never be the view reported missing.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final RadioGroup rdgCorrectAns;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView txtMember;

  @NonNull
  public final TextView txtMemberNo;

  @NonNull
  public final TextView txtMemberSeq;

  @NonNull
  public final TextView txtUploadImage;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvFieldName;

  @NonNull
  public final TextView txtvFieldName1;

  @NonNull
  public final TextView txtvItemName;

  @NonNull
  public final TextView txtvItemSqequence;

  /**
   * Parameters follow the field order, with main passed as the already cast root; bind is the only
   * caller.
   */
  private ActivityItemsBinding(@NonNull ScrollView rootView, @NonNull AdView adView,
      @NonNull Button btnAddItems, @NonNull EditText editEnterItem,
      @NonNull EditText editItemDisplaySequence, @NonNull EditText editMemberDesignation,
      @NonNull EditText editMemberNo, @NonNull EditText editMemberSequence,
      @NonNull ImageView imgUpload, @NonNull LinearLayout layoutFieldDecription,
      @NonNull LinearLayout layoutFieldDecription1, @NonNull LinearLayout llCorrectAns,
      @NonNull LinearLayout llTopic, @NonNull ScrollView main, @NonNull RadioButton rdbNo,
      @NonNull RadioButton rdbYes, @NonNull RadioGroup rdgCorrectAns,
      @NonNull RecyclerView recyclerItems, @NonNull TextView txtMember, @NonNull TextView txtMemberNo,
      @NonNull TextView txtMemberSeq, @NonNull TextView txtUploadImage, @NonNull TextView txtvDesc,
      @NonNull TextView txtvFieldName, @NonNull TextView txtvFieldName1,
      @NonNull TextView txtvItemName, @NonNull TextView txtvItemSqequence) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddItems = btnAddItems;
    this.editEnterItem = editEnterItem;
    this.editItemDisplaySequence = editItemDisplaySequence;
    this.editMemberDesignation = editMemberDesignation;
    this.editMemberNo = editMemberNo;
    this.editMemberSequence = editMemberSequence;
    this.imgUpload = imgUpload;
    this.layoutFieldDecription = layoutFieldDecription;
    this.layoutFieldDecription1 = layoutFieldDecription1;
    this.llCorrectAns = llCorrectAns;
    this.llTopic = llTopic;
    this.main = main;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.rdgCorrectAns = rdgCorrectAns;
    this.recyclerItems = recyclerItems;
    this.txtMember = txtMember;
    this.txtMemberNo = txtMemberNo;
    this.txtMemberSeq = txtMemberSeq;
    this.txtUploadImage = txtUploadImage;
    this.txtvDesc = txtvDesc;
    this.txtvFieldName = txtvFieldName;
    this.txtvFieldName1 = txtvFieldName1;
    this.txtvItemName = txtvItemName;
    this.txtvItemSqequence = txtvItemSqequence;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot() where needed.
   */
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; parent
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_items, parent, false);
    // Adding by hand keeps the return value the ScrollView; with a null parent this branch throws
    // NullPointerException, so true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the 25 ids. Each found view is cast to its field's type
   * on assignment, so a view of the wrong class throws ClassCastException instead of being
   * skipped. A root that is not a ScrollView fails at the cast to main.
   */
  @NonNull
  public static ActivityItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The reported id is the earliest missing one in field order. If both rdb_yes and txtv_desc
    // are absent, the thirteen lookups before rdb_yes pass, the break happens at rdb_yes, and
    // txtv_desc is never checked.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add_items;
      Button btnAddItems = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItems == null) {
        break missingId;
      }

      id = R.id.edit_enter_item;
      EditText editEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (editEnterItem == null) {
        break missingId;
      }

      id = R.id.edit_item_display_sequence;
      EditText editItemDisplaySequence = ViewBindings.findChildViewById(rootView, id);
      if (editItemDisplaySequence == null) {
        break missingId;
      }

      id = R.id.edit_member_designation;
      EditText editMemberDesignation = ViewBindings.findChildViewById(rootView, id);
      if (editMemberDesignation == null) {
        break missingId;
      }

      id = R.id.edit_member_no;
      EditText editMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (editMemberNo == null) {
        break missingId;
      }

      id = R.id.edit_member_sequence;
      EditText editMemberSequence = ViewBindings.findChildViewById(rootView, id);
      if (editMemberSequence == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layout_field_Decription;
      LinearLayout layoutFieldDecription = ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldDecription == null) {
        break missingId;
      }

      id = R.id.layout_field_Decription1;
      LinearLayout layoutFieldDecription1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldDecription1 == null) {
        break missingId;
      }

      id = R.id.llCorrectAns;
      LinearLayout llCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAns == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.ll_topic; the next lookup overwrites it
      // before any break can read it.
      ScrollView main = (ScrollView) rootView;

      id = R.id.rdb_no;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdb_yes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      id = R.id.rdg_correct_ans;
      // Found separately from rdbNo and rdbYes, so bind succeeds wherever those buttons sit under
      // rootView, inside this group or not.
      RadioGroup rdgCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (rdgCorrectAns == null) {
        break missingId;
      }

      // This class sets no adapter or layout manager on it.
      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.txt_member;
      TextView txtMember = ViewBindings.findChildViewById(rootView, id);
      if (txtMember == null) {
        break missingId;
      }

      id = R.id.txt_member_no;
      TextView txtMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNo == null) {
        break missingId;
      }

      id = R.id.txt_member_seq;
      TextView txtMemberSeq = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberSeq == null) {
        break missingId;
      }

      id = R.id.txt_upload_image;
      TextView txtUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImage == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtvFieldName;
      TextView txtvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName == null) {
        break missingId;
      }

      id = R.id.txtvFieldName1;
      TextView txtvFieldName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtvFieldName1 == null) {
        break missingId;
      }

      id = R.id.txtv_item_name;
      TextView txtvItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtvItemName == null) {
        break missingId;
      }

      id = R.id.txtv_item_sqequence;
      TextView txtvItemSqequence = ViewBindings.findChildViewById(rootView, id);
      if (txtvItemSqequence == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, which backs the @NonNull on every
      // field.
      return new ActivityItemsBinding((ScrollView) rootView, adView, btnAddItems, editEnterItem,
          editItemDisplaySequence, editMemberDesignation, editMemberNo, editMemberSequence,
          imgUpload, layoutFieldDecription, layoutFieldDecription1, llCorrectAns, llTopic, main,
          rdbNo, rdbYes, rdgCorrectAns, recyclerItems, txtMember, txtMemberNo, txtMemberSeq,
          txtUploadImage, txtvDesc, txtvFieldName, txtvFieldName1, txtvItemName, txtvItemSqequence);
    }
    // The message names the layout id rather than a number, e.g. "com.alnovia.alnovia:id/txtv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout that lacks a view fails when the screen binds rather than when
    // that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
