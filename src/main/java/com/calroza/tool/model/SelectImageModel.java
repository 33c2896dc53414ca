/*
 * Parcelable picked-image record with path, name, pixel width and height, and a checked flag, so
 * it can be passed between screens through Intents or Bundles. It is serialized field by field in
 * a fixed order through a Parcel.
 */
package com.calroza.tool.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectImageModel implements Parcelable {
    public String path;
    public String name;
    public int width;
    public int height;
    public boolean checked;

    public SelectImageModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of string, string, int, int, byte must be mirrored exactly by the Parcel
        // constructor, since a mismatch would read widths as heights or strings from int slots.
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // Checked is encoded as a single byte, 1 or 0.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected SelectImageModel(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        // A nonzero byte is decoded as checked.
        this.checked = in.readByte() != 0;
    }

    /**
     * The framework finds this CREATOR by name when unparcelling single objects or typed arrays.
     */
    public static final Creator<SelectImageModel> CREATOR = new Creator<SelectImageModel>() {
        @Override
        public SelectImageModel createFromParcel(Parcel source) {
            return new SelectImageModel(source);
        }

        @Override
        public SelectImageModel[] newArray(int size) {
            return new SelectImageModel[size];
        }
    };
}
