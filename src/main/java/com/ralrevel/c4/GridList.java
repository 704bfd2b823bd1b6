package com.ralrevel.c4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One loan topic: its title and the text shown on the detail screen. It is Parcelable so that it
 * travels whole as the "GridInfo" extra.
 */
public class GridList implements Parcelable {

    private final String title;
    private final String description;

    public GridList(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Changing either order swaps title
     * and description.
     */
    protected GridList(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    public static final Creator<GridList> CREATOR = new Creator<GridList>() {
        @Override
        public GridList createFromParcel(Parcel in) {
            return new GridList(in);
        }

        @Override
        public GridList[] newArray(int size) {
            return new GridList[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Neither field is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }
}
