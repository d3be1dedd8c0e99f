// Stand-in for the not-served image compressor library (com.image.compressor): only the members this app calls.
package com.image.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Re-encodes a photo as JPEG (quality 80) into the cache folder, off the main thread; the listener runs on the main thread. */
public final class Compressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Compressor() {
    }

    /**
     * keepSize true keeps the pixel size; false scales the longer side down to 1280 px at most.
     * A file that cannot be read or written is logged and the listener is not called.
     */
    public static void compress(Context context, boolean keepSize, String path, OnCompressListener listener) {
        File cacheDir = context.getCacheDir();
        new Thread(() -> {
            try {
                File out = compressNow(cacheDir, keepSize, path);
                MAIN.post(() -> listener.onSuccess(out, out.getAbsolutePath()));
            } catch (IOException e) {
                Log.w("Compressor", "cannot compress " + path, e);
            }
        }, "Compressor").start();
    }

    private static File compressNow(File cacheDir, boolean keepSize, String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (!keepSize && longer / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode");
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!keepSize && side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) throw new IOException("cannot encode");
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public interface OnCompressListener {
        void onSuccess(File file, String path);
    }
}
