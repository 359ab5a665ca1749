// Stand-in for EasyPhotos' AlbumBuilder: start() queries MediaStore for the device's images and shows
// them in a list dialog; the chosen ones go to SelectCallback.onResult, a cancel (or no images at all)
// to onCancel. There is no camera here, so the album never offers one.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private final Activity activity;
    /**
     * The engine is stored but never used here. The dialog rows show file paths rather than
     * thumbnails loaded through it.
     */
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    /** Kept for callers; only a camera capture would need it. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public void start(SelectCallback callback) {
        List<Photo> photos = queryImages();
        if (photos.isEmpty()) {
            callback.onCancel();
            return;
        }
        String[] labels = new String[photos.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = photos.get(i).path;
        }
        boolean[] delivered = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("选择图片");
        if (count == 1) {
            builder.setItems(labels, (dialog, which) -> {
                delivered[0] = true;
                ArrayList<Photo> chosen = new ArrayList<>();
                chosen.add(photos.get(which));
                // isOriginal is always false here, as the dialog offers no original-image choice.
                callback.onResult(chosen, false);
            });
        } else {
            boolean[] checked = new boolean[labels.length];
            builder.setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked);
            builder.setPositiveButton("确定", (dialog, which) -> {
                ArrayList<Photo> chosen = new ArrayList<>();
                // Ticks past count are dropped silently, keeping the earliest rows, which are the
                // newest images. The library's album stops the user from ticking more than count.
                for (int i = 0; i < checked.length && chosen.size() < count; i++) {
                    if (checked[i]) {
                        chosen.add(photos.get(i));
                    }
                }
                if (!chosen.isEmpty()) {
                    delivered[0] = true;
                    callback.onResult(chosen, false);
                }
            });
        }
        builder.setNegativeButton("取消", null);
        builder.setOnDismissListener(dialog -> {
            if (!delivered[0]) {
                delivered[0] = true;
                callback.onCancel();
            }
        });
        builder.show();
    }

    private List<Photo> queryImages() {
        List<Photo> photos = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(collection, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return photos;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                String path = cursor.getString(2);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                photos.add(new Photo(name, ContentUris.withAppendedId(collection, id), path));
            }
        } catch (RuntimeException e) {
            // No read permission or no media provider: there are no images to offer.
        }
        return photos;
    }
}
