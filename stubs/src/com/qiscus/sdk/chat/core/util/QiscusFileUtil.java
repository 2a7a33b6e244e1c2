/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: copies picked or
 * received files into the app's own chat folder and tells image files apart.
 */
package com.qiscus.sdk.chat.core.util;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.qiscus.sdk.chat.core.QiscusCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;

public class QiscusFileUtil {
    private static File folder() {
        File folder = new File(QiscusCore.getApps().getFilesDir(), "chat");
        folder.mkdirs();
        return folder;
    }

    /** Copies what the uri points to into the chat folder, keeping its display name. */
    public static File from(Uri uri) throws IOException {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = QiscusCore.getApps().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    name = index < 0 ? null : cursor.getString(index);
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() == null ? "file_" + System.currentTimeMillis() : new File(uri.getLastPathSegment()).getName();
        }
        File file = new File(folder(), name);
        InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? Files.newInputStream(new File(uri.getPath()).toPath())
                : QiscusCore.getApps().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    public static boolean isImage(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    /** Copies the file into the chat folder (unless it is there already) and returns the copy. */
    public static File saveFile(File file) {
        File target = new File(folder(), file.getName());
        if (target.getAbsolutePath().equals(file.getAbsolutePath())) {
            return file;
        }
        try {
            Files.copy(file.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return target;
        } catch (IOException e) {
            return file;
        }
    }

    /** Lets the media scanner know about a new file. */
    public static void notifySystem(File file) {
        QiscusCore.getApps().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
