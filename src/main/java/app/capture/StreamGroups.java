/*
 * Value object passed from upload planning to the upload itself. The constructor keeps the passed
 * lists rather than copies, so whoever builds them must stop changing them once this object
 * exists.
 */
package app.capture;

import java.util.ArrayList;

/**
 * What one upload pass sends: every stream with data, the streams with images, their meta files,
 * the image files in batches, and the byte totals.
 */
public final class StreamGroups {
    public final ArrayList<String> streamNames;
    public final ArrayList<String> streamsWithImages;
    public final ArrayList<String> metaFiles;
    public final ArrayList<TimedList> imageGroups;
    public final long metaBytes;
    public final long imageBytes;

    public StreamGroups(ArrayList<String> streamNames, ArrayList<String> streamsWithImages, ArrayList<String> metaFiles,
                        ArrayList<TimedList> imageGroups, long metaBytes, long imageBytes) {
        this.streamNames = streamNames;
        this.streamsWithImages = streamsWithImages;
        this.metaFiles = metaFiles;
        this.imageGroups = imageGroups;
        this.metaBytes = metaBytes;
        this.imageBytes = imageBytes;
    }
}
