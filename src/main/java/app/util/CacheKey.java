/*
 * Holds the parts of a cache key. hashCode depends only on kind, key and label, so entries and
 * weight never change it.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import util.HashCodes;

public final class CacheKey {
  public final List entries;
  public final char kind;
  public final double weight;
  public final String label;
  public final String key;

  public CacheKey(ArrayList entries, char kind, double weight, String label, String key) {
    this.entries = entries;
    this.kind = kind;
    this.weight = weight;
    this.label = label;
    this.key = key;
  }

  /**
   * Passes kind * 31 and first to HashCodes.combine, then adds second.hashCode(). A null second
   * throws NullPointerException.
   */
  public static int combineHash(char kind, String first, String second) {
    return HashCodes.combine(kind * 31, 31, first) + second.hashCode();
  }

  @Override
  public final int hashCode() {
    return combineHash(this.kind, this.key, this.label);
  }
}
