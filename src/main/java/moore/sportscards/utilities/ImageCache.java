package moore.sportscards.utilities;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap memory cache whose size is counted in bytes.
 */
public class ImageCache extends LruCache<String, Bitmap> {

    public ImageCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
