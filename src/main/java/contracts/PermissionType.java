/*
 * A one-constant enum implementing MediaType, so picker requests can be typed by MediaType.
 */
package contracts;

import media.MediaType;

/**
 * Media a picker request asks for. STORAGE: images from the device's storage (mime type image/*,
 * see AppHelper.getMimeType).
 */
public enum PermissionType implements MediaType {
    STORAGE
}
