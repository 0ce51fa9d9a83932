/*
 * Value holder for the view found under a touch: its tree path, class name, title, unresponsive
 * and dynamic-list flags, bounds and index, with a sentinel instance and a readable string form.
 */
package app.capture;

import app.core.TextAppender;
import app.core.Util;

import pro.userx.Bounds;

public final class NativeViewInfo {
    public String viewTreePath;
    public String viewClassName;
    public String viewTitle;
    public boolean unresponsive;
    public boolean insideDynamicList;
    public Bounds bounds;
    public int viewIndex;

    public NativeViewInfo(String viewTreePath, String viewClassName, String viewTitle, boolean unresponsive, boolean insideDynamicList, Bounds bounds, int viewIndex) {
        this.viewTreePath = viewTreePath;
        this.viewClassName = viewClassName;
        this.viewTitle = viewTitle;
        this.unresponsive = unresponsive;
        this.insideDynamicList = insideDynamicList;
        this.bounds = bounds;
        this.viewIndex = viewIndex;
    }

    /**
     * Sentinel instance with empty strings, unresponsive set to true, not in a list, default
     * Bounds and viewIndex -1.
     */
    public static NativeViewInfo empty() {
        return new NativeViewInfo("", "", "", true, false, new Bounds(), -1);
    }

    @Override
    public final String toString() {
        // The text reads as NativeViewInfo{viewTreePath='...', viewClassName='...',
        // viewTitle='...', unresponsive=..., insideDynamicList=..., bounds=..., viewIndex=...}.
        // Each TextAppender call is given a field value, its closing quote and the label of the
        // next field.
        StringBuilder builder = Util.newBuilder("NativeViewInfo{viewTreePath='");
        TextAppender.append(builder, this.viewTreePath, '\'', ", viewClassName='");
        TextAppender.append(builder, this.viewClassName, '\'', ", viewTitle='");
        TextAppender.append(builder, this.viewTitle, '\'', ", unresponsive=");
        builder.append(this.unresponsive).append(", insideDynamicList=").append(this.insideDynamicList).append(", bounds=").append(this.bounds).append(", viewIndex=");
        builder.append(this.viewIndex);
        builder.append('}');
        return builder.toString();
    }
}
