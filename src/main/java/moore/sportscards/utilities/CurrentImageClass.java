/*
 * Lazily builds one shared 250 MB ImageCache; synchronization stops concurrent first calls
 * creating two. A failed build is logged, returns null, and is retried next call.
 */
package moore.sportscards.utilities;

import android.util.Log;

public class CurrentImageClass {

    private static ImageCache _cacheInstance;
    private static final int CACHESIZEMB = 250;

    private CurrentImageClass() {}

    public static synchronized ImageCache getInstance() {

        if (_cacheInstance == null) {

            int sizeInBytes = 1024 * 1024 * CACHESIZEMB;

            try {
                _cacheInstance = new ImageCache(sizeInBytes);
            }
            catch (Exception e) {
                Log.e("ImageFactory", e.toString());
            }
        }

        return _cacheInstance;
    }

}
