/*
 * Holds typed references to every view of the mine message row: a round head image, name, time and
 * content texts, and three groups of three images. Each image is wrapped in a ShadowLayout and
 * each group in a LinearLayout. The static inflate and bind methods turn the layout resource or an
 * existing view into a binding, and the constructor only stores the views it is given. No data
 * variable is declared, so any content has to be written through these public fields.
 */
package com.solrebex.moduleclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageBoardDetailOtherMineBinding extends ViewDataBinding {
    /**
     * Three group containers, one per group of three images; fields are listed by name, so Three
     * comes before Two, while the id numbering in the implementation runs One, Two, Three.
     */
    @NonNull
    public final LinearLayout flItemMessageMineImgGroupOne;
    @NonNull
    public final LinearLayout flItemMessageMineImgGroupThree;
    @NonNull
    public final LinearLayout flItemMessageMineImgGroupTwo;
    /**
     * Round head image, the only CircleImageView among the fields.
     */
    @NonNull
    public final CircleImageView ivItemMessageMineHead;
    /**
     * Nine image views named by group, then by position within the group; for example,
     * ivItemMessageMineImgGroupTwoThree is the third image of group two.
     */
    @NonNull
    public final ImageView ivItemMessageMineImgGroupOneOne;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupOneThree;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupOneTwo;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupThreeOne;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupThreeThree;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupThreeTwo;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupTwoOne;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupTwoThree;
    @NonNull
    public final ImageView ivItemMessageMineImgGroupTwoTwo;
    /**
     * Nine ShadowLayout wrappers paired one to one with the image views of the same group and
     * position.
     */
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupOneOne;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupOneThree;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupOneTwo;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupThreeOne;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupThreeThree;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupThreeTwo;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupTwoOne;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupTwoThree;
    @NonNull
    public final ShadowLayout slItemMessageMineImgGroupTwoTwo;
    /**
     * Text views for the message content, the name and the time.
     */
    @NonNull
    public final TextView tvItemMessageMineContent;
    @NonNull
    public final TextView tvItemMessageMineName;
    @NonNull
    public final TextView tvItemMessageMineTime;
    /**
     * Parameters arrive in the same name order as the fields and each is stored unchanged; a
     * subclass must pass views in exactly this order, since many neighbours share a type and a
     * swap would still compile.
     */
    protected ItemMessageBoardDetailOtherMineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout flItemMessageMineImgGroupOne,
            LinearLayout flItemMessageMineImgGroupThree,
            LinearLayout flItemMessageMineImgGroupTwo, CircleImageView ivItemMessageMineHead,
            ImageView ivItemMessageMineImgGroupOneOne, ImageView ivItemMessageMineImgGroupOneThree,
            ImageView ivItemMessageMineImgGroupOneTwo, ImageView ivItemMessageMineImgGroupThreeOne,
            ImageView ivItemMessageMineImgGroupThreeThree,
            ImageView ivItemMessageMineImgGroupThreeTwo, ImageView ivItemMessageMineImgGroupTwoOne,
            ImageView ivItemMessageMineImgGroupTwoThree, ImageView ivItemMessageMineImgGroupTwoTwo,
            ShadowLayout slItemMessageMineImgGroupOneOne,
            ShadowLayout slItemMessageMineImgGroupOneThree,
            ShadowLayout slItemMessageMineImgGroupOneTwo,
            ShadowLayout slItemMessageMineImgGroupThreeOne,
            ShadowLayout slItemMessageMineImgGroupThreeThree,
            ShadowLayout slItemMessageMineImgGroupThreeTwo,
            ShadowLayout slItemMessageMineImgGroupTwoOne,
            ShadowLayout slItemMessageMineImgGroupTwoThree,
            ShadowLayout slItemMessageMineImgGroupTwoTwo, TextView tvItemMessageMineContent,
            TextView tvItemMessageMineName, TextView tvItemMessageMineTime) {
        // The local field count is forwarded to the base class, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemMessageMineImgGroupOne = flItemMessageMineImgGroupOne;
        this.flItemMessageMineImgGroupThree = flItemMessageMineImgGroupThree;
        this.flItemMessageMineImgGroupTwo = flItemMessageMineImgGroupTwo;
        this.ivItemMessageMineHead = ivItemMessageMineHead;
        this.ivItemMessageMineImgGroupOneOne = ivItemMessageMineImgGroupOneOne;
        this.ivItemMessageMineImgGroupOneThree = ivItemMessageMineImgGroupOneThree;
        this.ivItemMessageMineImgGroupOneTwo = ivItemMessageMineImgGroupOneTwo;
        this.ivItemMessageMineImgGroupThreeOne = ivItemMessageMineImgGroupThreeOne;
        this.ivItemMessageMineImgGroupThreeThree = ivItemMessageMineImgGroupThreeThree;
        this.ivItemMessageMineImgGroupThreeTwo = ivItemMessageMineImgGroupThreeTwo;
        this.ivItemMessageMineImgGroupTwoOne = ivItemMessageMineImgGroupTwoOne;
        this.ivItemMessageMineImgGroupTwoThree = ivItemMessageMineImgGroupTwoThree;
        this.ivItemMessageMineImgGroupTwoTwo = ivItemMessageMineImgGroupTwoTwo;
        this.slItemMessageMineImgGroupOneOne = slItemMessageMineImgGroupOneOne;
        this.slItemMessageMineImgGroupOneThree = slItemMessageMineImgGroupOneThree;
        this.slItemMessageMineImgGroupOneTwo = slItemMessageMineImgGroupOneTwo;
        this.slItemMessageMineImgGroupThreeOne = slItemMessageMineImgGroupThreeOne;
        this.slItemMessageMineImgGroupThreeThree = slItemMessageMineImgGroupThreeThree;
        this.slItemMessageMineImgGroupThreeTwo = slItemMessageMineImgGroupThreeTwo;
        this.slItemMessageMineImgGroupTwoOne = slItemMessageMineImgGroupTwoOne;
        this.slItemMessageMineImgGroupTwoThree = slItemMessageMineImgGroupTwoThree;
        this.slItemMessageMineImgGroupTwoTwo = slItemMessageMineImgGroupTwoTwo;
        this.tvItemMessageMineContent = tvItemMessageMineContent;
        this.tvItemMessageMineName = tvItemMessageMineName;
        this.tvItemMessageMineTime = tvItemMessageMineTime;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static ItemMessageBoardDetailOtherMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBoardDetailOtherMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBoardDetailOtherMineBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_mine, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and delegates through the two-argument overload.
     */
    @NonNull
    public static ItemMessageBoardDetailOtherMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBoardDetailOtherMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns the row detached, with no parent layout
        // params applied.
        return ViewDataBinding.<ItemMessageBoardDetailOtherMineBinding>inflateInternal(inflater, R.layout.item_message_board_detail_other_mine, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static ItemMessageBoardDetailOtherMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBoardDetailOtherMineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this type; the layout id ties the lookup to this row's
        // layout.
        return (ItemMessageBoardDetailOtherMineBinding)bind(component, view, R.layout.item_message_board_detail_other_mine);
    }
}
