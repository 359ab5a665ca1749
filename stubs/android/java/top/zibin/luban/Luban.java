// Stand-in for the Luban image compressor: decodes each image with BitmapFactory (subsampled so its
// longer side stays near 1920 px) and writes a JPEG at quality 60 into the cache directory, on a
// background thread; callbacks run on the main thread. Files not above ignoreBy KB, or refused by
// the filter, are handed back unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreByKb = 100;
    private CompressionPredicate filter;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban load(File file) {
        paths.add(file == null ? null : file.getAbsolutePath());
        return this;
    }

    public Luban ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.filter = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> work = new ArrayList<>(paths);
        OnCompressListener callback = listener;
        Thread worker = new Thread(() -> {
            for (String path : work) {
                if (callback != null) {
                    main.post(callback::onStart);
                }
                try {
                    File result = compressOne(path);
                    if (callback != null) {
                        main.post(() -> callback.onSuccess(result));
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        main.post(() -> callback.onError(e));
                    }
                }
            }
        }, "Luban");
        worker.start();
    }

    private File compressOne(String path) throws IOException {
        if (path == null) {
            throw new IOException("no image path");
        }
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("image not found: " + path);
        }
        if (source.length() <= ignoreByKb * 1024L || (filter != null && !filter.apply(path))) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Only powers of two are tried: a 4000 px longer side gives 4000/2 = 2000 ≥ 1920, so
        // sample becomes 2; then 4000/4 = 1000 < 1920 stops the loop, and the bitmap decodes at
        // 2000 px. Luban computes its own scale ratio instead.
        while (longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        // The bitmap is not turned by the JPEG's EXIF orientation here, unlike Luban, which
        // rotates JPEGs to that orientation before writing them.
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
