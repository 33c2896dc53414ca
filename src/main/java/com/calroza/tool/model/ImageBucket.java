/*
 * Plain data holder for one named group of image paths, with a position, a count and a selection
 * flag, filled either through the five-argument constructor or through setters.
 */
package com.calroza.tool.model;

import java.util.ArrayList;

public class ImageBucket {
    private int index;
    private String name;
    /**
     * Count is stored on its own and nothing here keeps it equal to the size of the paths list.
     */
    private int count;
    private boolean selected; //当前是否选中
    private ArrayList<String> paths;

    public ImageBucket() {
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The list reference is kept as given, so later changes made through that reference show up
     * here.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }

    public int getIndex() {
        return index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getCount() {
        return count;
    }

    /**
     * The images argument becomes the paths field, and every other argument maps to the field of
     * the same name.
     */
    public ImageBucket(int index, String name, int count, boolean selected, ArrayList<String> images) {
        this.index = index;
        this.name = name;
        this.count = count;
        this.selected = selected;
        this.paths = images;
    }
}
