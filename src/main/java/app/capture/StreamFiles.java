/*
 * Appends lines to the current stream's meta file, measures a file or directory tree in bytes, and
 * deletes a tree. appendMetaLine shares state with StreamManager: when no stream name is set, it
 * names one after the current millisecond time and resets the event counter, so that first write
 * fixes the directory later writes use. The size walk is breadth-first with a queue, while
 * deletion is depth-first by recursion.
 */
package app.capture;

import java.io.File;
import java.io.FileWriter;
import java.util.LinkedList;

import pro.userx.ApiUrls;

public final class StreamFiles {

    public static boolean appendMetaLine(String line) {
        // A stream is opened lazily here, so callers need not start one first; for example, a null
        // name at time 12345 ms gives the directory streams/12345, with the event id reset to 0.
        if (StreamManager.currentStreamName == null) {
            StreamManager.currentStreamName = String.valueOf(System.currentTimeMillis());
            StreamManager.lastStreamEventId.set(0);
        }

        File streamDir = new File(ApiUrls.getRootDirectory() + "/streams/" + StreamManager.currentStreamName);
        // mkdirs also creates missing parents under the root; its result is not checked, so a
        // failure only surfaces as a write exception below.
        if (!streamDir.exists()) {
            streamDir.mkdirs();
        }
        boolean result = false;
        File file = new File(streamDir.getPath(), "meta.stream");
        // Append mode keeps earlier lines, each call adds one newline-terminated line, and
        // try-with-resources closes the writer even when writing fails.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line);
            writer.write("\n");
            writer.flush();
            result = true;
        } catch (Exception e) {
            // Any I/O error is logged and reported as false instead of being thrown.
            SdkLog.logErrorWithCause("FileUtils", e.getMessage(), e);
        }
        return result;
    }

    public static long sizeOfFile(File file) {
        // A missing path counts as zero bytes, and a plain file returns its own length.
        if (!file.exists()) {
            return 0;
        }

        if (!file.isDirectory()) {
            return file.length();
        }

        long size = 0;
        // Directories are queued and taken from the front, and only regular file lengths are
        // summed; for example, a/ holding x (10 bytes) and b/ holding y (5 bytes) totals 15.
        LinkedList<File> dirs = new LinkedList<>();
        dirs.add(file);
        while (!dirs.isEmpty()) {
            File dir = dirs.remove(0);
            if (!dir.exists()) {
                continue;
            }
            File[] listFiles = dir.listFiles();
            // listFiles gives null for an unreadable directory; such directories and empty ones
            // add nothing.
            if (listFiles == null || listFiles.length == 0) {
                continue;
            }
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    dirs.add(child);
                } else {
                    size += child.length();
                }
            }
        }
        return size;
    }

    public static void deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Children go first because File.delete cannot remove a non-empty directory; a failed
        // delete is not reported.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child.getPath());
            }
        }
        file.delete();
    }
}
