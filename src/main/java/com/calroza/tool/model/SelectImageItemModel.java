/*
 * Parcelable image entry holding a path, a display name, a thumbnail path and a selection flag, so
 * that it can travel in Android Intents and Bundles. Writing and reading go through a Parcel in
 * one fixed field order.
 */
package com.calroza.tool.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectImageItemModel implements Parcelable {
    public String path;
    public String displayName;
    public String thumbnailPath;
    public boolean selected;

    public SelectImageItemModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, because Parcel
        // fields carry no names; reordering either side shifts every later value.
        dest.writeString(this.path);
        dest.writeString(this.displayName);
        dest.writeString(this.thumbnailPath);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected SelectImageItemModel(Parcel in) {
        this.path = in.readString();
        this.displayName = in.readString();
        this.thumbnailPath = in.readString();
        // Any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SelectImageItemModel> CREATOR = new Creator<SelectImageItemModel>() {
        @Override
        public SelectImageItemModel createFromParcel(Parcel source) {
            return new SelectImageItemModel(source);
        }

        @Override
        public SelectImageItemModel[] newArray(int size) {
            return new SelectImageItemModel[size];
        }
    };
}
