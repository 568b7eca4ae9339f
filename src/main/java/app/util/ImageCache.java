/*
 * One shared LruCache capped at 20 entries. get returns null for a null key, because LruCache
 * itself rejects null keys.
 */
package app.util;

import content.CacheEntry;
import androidx.collection.LruCache;

public final class ImageCache {
   public static final ImageCache instance = new ImageCache();
   public final LruCache cache = new LruCache(20);

   public final CacheEntry get(String key) {
      return key == null ? null : (CacheEntry)this.cache.get(key);
   }
}
