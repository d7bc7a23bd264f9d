/*
 * Stand-in for Google Sign-In and Google Drive (a sign-in service and a cloud server that can't be
 * had here): signing in succeeds at once, and the "Drive" is a folder on this machine, drive/ in
 * the app's files directory, where files are uploaded, listed and downloaded. A file's Drive id is
 * its name there.
 */
package com.google.drive;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class DriveStandIn {

    private final File folder;

    private DriveStandIn(File folder) {
        this.folder = folder;
    }

    /**
     * Signs in at once and returns the signed-in account's Drive.
     */
    public static DriveStandIn signIn(Context context) {
        File folder = new File(context.getFilesDir(), "drive");
        folder.mkdirs();
        return new DriveStandIn(folder);
    }

    /**
     * Stores a copy of source on the Drive under name (replacing a file of that name).
     */
    public void upload(File source, String name) throws IOException {
        copy(source, new File(folder, name));
    }

    /**
     * The files on the Drive; File.getName() is each one's id.
     */
    public File[] list() {
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Writes the Drive file with this id to target.
     */
    public void download(String fileId, File target) throws IOException {
        copy(new File(folder, fileId), target);
    }

    private static void copy(File from, File to) throws IOException {
        try (FileChannel in = new FileInputStream(from).getChannel();
             FileChannel out = new FileOutputStream(to).getChannel()) {
            long size = in.size();
            for (long done = 0; done < size; ) {
                done += in.transferTo(done, size - done, out);
            }
        }
    }
}
