/*
 * Uploads recorded streams. processUploads lists the stream folders, deletes those older than
 * seven days, keeps the sorted folders up to the current stream, and retries uploadStreams until
 * it succeeds or fails five times. uploadStreams posts meta.stream files first and then each batch
 * of screens.bin files, deleting the stream folders on success. upload sends a list of files in a
 * single POST.
 */
package app.capture;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.core.DateFormats;
import pro.userx.ApiUrls;
import pro.userx.server.model.response.BaseApiResponse;
import pro.userx.server.model.response.Status;
import pro.userx.server.model.response.UploadMetaApiResponse;

public final class UploadSessionTask extends BaseTask {
    // Returns 0 on success, 2 if the server does not accept video and -1 on failure.
    public final int upload(String streamName, String url, List<String> files, boolean checkPermission) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            applySsl(connection, apiCloudSslContext);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Api-Key", SessionPrefs.getApiKey());
            connection.setRequestProperty("StreamName", streamName);
            connection.setRequestProperty("AppPackage", this.context.getPackageName());
            connection.setRequestProperty("OSName", "ANDROID");
            connection.setRequestProperty("DeviceId", Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID));
            connection.setRequestProperty("DeviceIdV2", DeviceInfo.getDeviceId());
            connection.setRequestProperty("Sdk-Version", String.valueOf(223));
            connection.setDoOutput(true);
            connection.setRequestProperty("Connection", "Close");
            connection.setDoInput(true);
            connection.connect();
            OutputStream sessionStream = connection.getOutputStream();
            // read returns -1 at end of file, so a result of 0 or less stops the copy for that
            // file.
            for (String filePath : files) {
                FileInputStream sessionInputStream = new FileInputStream(filePath);
                byte[] buffer = new byte[8192];
                while (true) {
                    int nRead = sessionInputStream.read(buffer);
                    if (nRead <= 0) {
                        break;
                    }
                    sessionStream.write(buffer, 0, nRead);
                }
                sessionInputStream.close();
            }
            sessionStream.flush();
            sessionStream.close();
            // Any status other than 200 returns -1 and leaves the files for a later attempt.
            int status = connection.getResponseCode();
            if (status != 200) {
                DebugLog.logError("Upload error " + status);
                return -1;
            }
            InputStream stream = connection.getInputStream();
            JSONObject result = DateFormats.readJson(stream);
            BaseApiResponse baseResponse = DateFormats.parseResponse(result);
            if (baseResponse.getStatus() == Status.OK) {
                int i = 0;
                // Returns 2 when the server's data says video may not be uploaded; the files are
                // still deleted.
                if (checkPermission && baseResponse.getData() != null && !((UploadMetaApiResponse) baseResponse.getData()).isCanUploadVideo()) {
                    i = 2;
                }
                for (String str : files) {
                    StreamFiles.deleteRecursively(str);
                }
                return i;
            }
            DebugLog.logWarning("UploadSessionTask", "Upload status != OK, response: " + result.toString());
            return -1;
        } catch (Exception ex) {
            DebugLog.logErrorWithCause("UploadSessionTask", "Unable to upload data!", ex);
            return -1;
        }
    }

    /**
     * Returns -1 if gathering the folders throws, otherwise the last upload result: 0, 2 or -1.
     */
    public final int uploadStreams(ArrayList<NamedTimestamp> streamFolders, boolean uploadImagesOnly) {
        StreamGroups streamsToSend;
        try {
            ArrayList<String> metaFiles = new ArrayList<>();
            ArrayList<TimedList> imageGroups = new ArrayList<>();
            ArrayList<String> allStreams = new ArrayList<>();
            ArrayList<String> streamsWithImages = new ArrayList<>();
            long metaBytes = 0L;
            long imageBytes = 0L;
            // A folder with neither file is left out of allStreams and so is never deleted here.
            for (NamedTimestamp folder : streamFolders) {
                String name = folder.name;
                String metaPath = StreamManager.streamsDirectory() + "/" + name + "/meta.stream";
                File metaFile = new File(metaPath);
                boolean hasData = false;
                if (metaFile.exists()) {
                    metaFiles.add(metaPath);
                    metaBytes += StreamFiles.sizeOfFile(metaFile);
                    hasData = true;
                }
                String screensPath = StreamManager.streamsDirectory() + "/" + name + "/screens.bin";
                File screensFile = new File(screensPath);
                if (screensFile.exists()) {
                    streamsWithImages.add(name);
                    long size = StreamFiles.sizeOfFile(screensFile);
                    imageBytes += size;
                    if (imageGroups.isEmpty()) {
                        imageGroups.add(new TimedList(size, new ArrayList<String>(Arrays.asList(screensPath))));
                    } else {
                        // a new group is started once the last one holds more than 3 MB
                        TimedList lastGroup = imageGroups.get(imageGroups.size() - 1);
                        // Example: a group holding 3,000,000 bytes (not above 3,145,728) takes a
                        // further 2 MB file and reaches 5 MB; only the next file starts a new
                        // group.
                        if (lastGroup.totalBytes <= 3145728L) {
                            lastGroup.items.add(screensPath);
                            lastGroup.totalBytes += size;
                        } else {
                            imageGroups.add(new TimedList(size, new ArrayList<String>(Arrays.asList(screensPath))));
                        }
                    }
                    hasData = true;
                }
                if (hasData) {
                    allStreams.add(name);
                }
            }
            streamsToSend = new StreamGroups(allStreams, streamsWithImages, metaFiles, imageGroups, metaBytes, imageBytes);
        } catch (Exception e) {
            DebugLog.logErrorWithCause("FileUtils", "getStreamsGroups err!", e);
            streamsToSend = null;
        }
        if (streamsToSend == null) {
            return -1;
        }
        // The StreamName header lists only streams with images, and the meta request sends it too.
        String streamNames = TextUtils.join(",", streamsToSend.streamsWithImages);
        DebugLog.logInfoTagged("UploadSessionTask", "data to upload: " + streamsToSend.streamsWithImages + " streams with images, meta bytes: " + streamsToSend.metaBytes + ", images bytes: " + streamsToSend.imageBytes);
        int result = 0;
        List<String> metaToSend = streamsToSend.metaFiles;
        // Meta is skipped when only images are wanted or none exists; result stays 0, so the
        // images still go.
        if (!uploadImagesOnly && !metaToSend.isEmpty()) {
            result = upload(streamNames, ApiUrls.getBaseUrl(SessionPrefs.getApiKey()) + "api/uploadSessionV2", metaToSend, true);
        }
        // Images are sent only after meta returns 0; a 2 from meta skips them but still deletes
        // the folders.
        if (result == 0) {
            List<TimedList> arrayImages = streamsToSend.imageGroups;
            if (!arrayImages.isEmpty()) {
                Iterator<TimedList> it = arrayImages.iterator();
                while (it.hasNext()) {
                    TimedList imagesToSend = it.next();
                    result = upload(streamNames, ApiUrls.getBaseUrl(SessionPrefs.getApiKey()) + "api/uploadVideo", imagesToSend.items, false);
                    // Stops at the first failed group; groups sent before it were already deleted
                    // by upload.
                    if (result != 0) {
                        break;
                    }
                }
            }
        }
        if (result == 0 || result == 2) {
            Iterator<String> streamIterator = streamsToSend.streamNames.iterator();
            while (streamIterator.hasNext()) {
                StreamFiles.deleteRecursively(StreamManager.streamPathFor(streamIterator.next()));
            }
        }
        return result;
    }

    /**
     * Returns at once unless ApiService.uploadEnabled is set; that flag is checked again before
     * each attempt so uploading can stop between tries.
     */
    public final void processUploads(String currentStreamName, boolean videoOnly) {
        AtomicBoolean uploadEnabled = ApiService.uploadEnabled;
        if (uploadEnabled == null || !uploadEnabled.get()) {
            DebugLog.logInfoTagged("UploadSessionTask", "stop data uploading (immediately after doWork), reason: shouldContinue = false");
            return;
        }
        if (videoOnly) {
            DebugLog.logInfoTagged("UploadSessionTask", "upload video only");
        }
        File streamsFolder = new File(StreamManager.streamsDirectory());
        List<NamedTimestamp> folders;
        if (!streamsFolder.exists()) {
            folders = new ArrayList<>();
        } else {
            folders = new LinkedList<>();
            File[] files = streamsFolder.listFiles();
            if (files != null) {
                for (File folder : files) {
                    String name = folder.getName();
                    StreamFiles.sizeOfFile(folder);
                    // Folder names are parsed as numbers, matching the millisecond names
                    // captureScreen gives new streams.
                    folders.add(new NamedTimestamp(Long.parseLong(name), name));
                }
            }
            // The cut at currentStreamName below depends on the order PositionComparator
            // gives.
            Collections.sort(folders, new PositionComparator());
        }
        // stream folders older than seven days are deleted instead of uploaded
        ArrayList<NamedTimestamp> recentFolders = new ArrayList<>();
        for (NamedTimestamp folder : folders) {
            boolean isOld;
            try {
                File streamFolder = new File(StreamManager.streamPathFor(folder.name));
                // 604800000 ms is 7 × 24 × 3600 × 1000, measured from the folder's last-modified
                // time.
                isOld = streamFolder.exists() && System.currentTimeMillis() - streamFolder.lastModified() > 604800000L;
            } catch (Exception e) {
                DebugLog.logWarning("FileUtils", "Error in isOldStreamFolder! Msg: " + e.getMessage());
                isOld = false;
            }
            if (isOld) {
                StreamFiles.deleteRecursively(StreamManager.streamPathFor(folder.name));
                continue;
            }
            recentFolders.add(folder);
        }
        ArrayList<NamedTimestamp> streams = new ArrayList<>();
        // Keeps folders up to and including currentStreamName; if that name is absent, every
        // recent folder is kept.
        for (NamedTimestamp folder : recentFolders) {
            streams.add(folder);
            if (folder.name.equals(currentStreamName)) {
                break;
            }
        }
        if (streams.isEmpty()) {
            DebugLog.logInfoTagged("UploadSessionTask", "No data to upload");
            return;
        }
        DebugLog.logInfoTagged("UploadSessionTask", "Streams to upload: " + streams.size());
        // any non-zero result keeps the loop going; only -1 counts as a failed attempt
        int result = 1;
        int attempts = 0;
        // Example: five -1 results raise attempts to 5 and end the loop without an exception.
        while (result != 0 && attempts < 5) {
            if (!uploadEnabled.get()) {
                DebugLog.logInfoTagged("UploadSessionTask", "stop data uploading, reason: shouldContinue = false");
                return;
            }
            try {
                DebugLog.logInfoTagged("UploadSessionTask", "trying to upload data. attempts: " + attempts);
                result = uploadStreams(streams, videoOnly);
                if (result == -1) {
                    attempts++;
                }
            } catch (Exception ex) {
                DebugLog.logErrorWithCause("UploadSessionTask", "Unable to upload data!", ex);
                return;
            }
        }
    }

    public UploadSessionTask(Context context) {
        super(context);
    }
}
