/*
 * Moves bitmaps between the network, shared storage and the media gallery through three
 * independent static helpers that share no state. One downloads and decodes an image from a URL
 * and returns null on failure. The other two compress a bitmap to storage: one writes a JPEG under
 * the external storage root and asks the media scanner to index it, the other inserts a PNG entry
 * into MediaStore and writes through the returned URI. The save helpers report the outcome with a
 * Toast and print and swallow exceptions.
 */
package com.rendaria.normal.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 提供sd卡操作的工具类
 */
public class SDFileHelper {
    /**
     * 从网络加载图片
     *
     * @param strUrl 网络地址
     * @return bitmap
     */
    public static Bitmap getNetImageByUrl(String strUrl) {
        // Declared outside the try so the finally block can reach it.
        HttpURLConnection conn = null;
        Bitmap bitmap = null;
        try {
            URL url = new URL(strUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect timeout of 6000 ms is set; reading keeps HttpURLConnection's
            // default read timeout.
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so the caller
            // gets null both for that case and for any exception caught below.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the connection and its stream, also when reading failed.
            if (conn != null) conn.disconnect();
        }
        return bitmap;
    }

    /**
     * 保存到相册
     *
     * @param bmp bitmap对象
     * @param context 活动上下文
     */
    public static void saveQNext(Bitmap bmp, Context context) {

        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "girlPth");
        Log.i("TAG", "saveQNext: >>> " + (Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "girlPth"));
        // The result of mkdir is ignored; if the folder is missing and cannot be made, opening the
        // stream below throws IOException, which is printed and shows no Toast.
        appDir.mkdir();
        // The file name is the current millisecond count followed by code.jpg.
        String fileName = System.currentTimeMillis() + "code.jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 80 out of 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // Without this scan request the file would exist on disk but would not be listed in
            // the gallery until a later media scan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Toast.makeText(context, "Successfully saved！", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存到相册
     *
     * @param activity 上下文
     * @param bitmap 要保存的图片
     */
    public static void saveBitmap(Context activity, Bitmap bitmap) {
        try {
            String fileName = System.currentTimeMillis() + "code.png";
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);//这里是文件名
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // The entry goes under the shared Pictures folder; MediaStore creates the file from
            // these values and returns its URI.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                Toast.makeText(activity, "Save failed！", Toast.LENGTH_SHORT).show();
                return;
            }
            OutputStream out = activity.getContentResolver().openOutputStream(uri);
            // PNG is lossless, so compress ignores the quality value of 100; the boolean it
            // returns decides which Toast is shown.
            boolean save = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            if (save) {
                Toast.makeText(activity, "Successfully saved！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Save failed！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
