/*
 * Every public method ends in send, which starts an ACTION_SEND intent, optionally pinned to one
 * package, and turns a missing target app into a toast instead of a crash. Text goes through
 * textIntent. A bitmap is first written as a JPEG by writeImage, either into the cache for sharing
 * or into Pictures for saving. The Detail variants join the post's status in front of the share
 * message before the image goes out.
 */
package com.telmenia.paripath.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies and shares a post's text, image or downloaded file. Each shared text ends with the app's
 * share message; images and files go out as FileProvider content URIs.
 */
public class ShareUtilNew {

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
     * paths configured for the provider registered under this authority.
     */
    private static final String AUTHORITY = "com.telmenia.paripath";
    /**
     * send pins the intent to this package for the Whatsapp variants.
     */
    private static final String WHATSAPP = "com.whatsapp";

    public static void copyText(String text, Context context, String share) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip uses the same layout as textIntent: for example, "Hi" and "Get the app" become
        // "Hi", a blank line, then "Get the app".
        clipboard.setPrimaryClip(ClipData.newPlainText("post", text + "\n\n" + share));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public static void shareText(String text, Context context, String share) {
        send(context, textIntent(text, share), null);
    }

    public static void shareTextWhatsapp(String text, Context context, String share) {
        send(context, textIntent(text, share), WHATSAPP);
    }

    /**
     * Saves the image as a JPEG in the public pictures folder.
     */
    public static void saveImage(Bitmap bitmap, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is not checked; a folder that can't be made shows up as the write's
        // exception and the failure toast.
        dir.mkdirs();
        // The millisecond timestamp gives each save its own file name, so earlier saved images are
        // not overwritten.
        File file = new File(dir, "Paripath_" + System.currentTimeMillis() + ".jpg");
        try {
            writeImage(bitmap, file);
            Toast.makeText(context, "Image saved in Pictures", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Image could not be saved", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareImage(Bitmap bitmap, Context context, String share) {
        shareImage(bitmap, context, share, null);
    }

    public static void shareImageWhatsapp(Bitmap bitmap, Context context, String share) {
        shareImage(bitmap, context, share, WHATSAPP);
    }

    /**
     * The caption becomes the status, a blank line, then the share message.
     */
    public static void shareImageDetail(Bitmap bitmap, Context context, String share, String status) {
        shareImage(bitmap, context, status + "\n\n" + share, null);
    }

    public static void shareImageWhatsappDetail(Bitmap bitmap, Context context, String share, String status) {
        shareImage(bitmap, context, status + "\n\n" + share, WHATSAPP);
    }

    /**
     * Shares the file that Download saved for this link in /Paripath, with the post's text.
     */
    public static void shareFile(String link, String status, String share, Context context) {
        // The name is derived from the link alone, so it matches the saved file only when the
        // saving side derives the name the same way; getUriForFile builds the URI whether or not
        // the file exists.
        String filename = URLUtil.guessFileName(link, null, MimeTypeMap.getFileExtensionFromUrl(link));
        File file = new File(Environment.getExternalStoragePublicDirectory("/Paripath"), filename);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = textIntent(status, share);
        // The provider reports a MIME type from the file's extension, and it replaces the
        // text/plain type that textIntent set.
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app can't open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(context, intent, null);
    }

    /**
     * Writes the image to the app's cache and shares it with the given text.
     */
    private static void shareImage(Bitmap bitmap, Context context, String text, String packageName) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        // The name is fixed, so each share overwrites the previous image and the folder holds a
        // single share.jpg.
        File file = new File(dir, "share.jpg");
        try {
            writeImage(bitmap, file);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Image could not be shared", Toast.LENGTH_SHORT).show();
            // Returns before building the intent, so no share starts with a missing or partly
            // written file.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // The text is used as given; the public callers have already joined any status and share
        // message.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(context, intent, packageName);
    }

    private static void writeImage(Bitmap bitmap, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 is the highest JPEG setting, trading file size for detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            // close runs in finally, so the stream is released even when compress or flush throws;
            // the exception then reaches the caller's catch and its toast.
            out.close();
        }
    }

    private static Intent textIntent(String text, String share) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + share);
        return intent;
    }

    /**
     * Starts the share, pinned to one app when a package is given.
     */
    private static void send(Context context, Intent intent, String packageName) {
        if (packageName != null) {
            // setPackage limits resolution to that one app, so no chooser appears, and if the app
            // is missing startActivity throws ActivityNotFoundException.
            intent.setPackage(packageName);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, packageName != null ? "WhatsApp is not installed" : "No app can share this",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
