/*
 * Plain holder of one mutable field, the kind of media to pick.
 */
package results;

import contracts.PermissionType;

/**
 * What the image picker launchers are started with: the kind of media to pick.
 */
public final class PermissionRequest {
    public PermissionType permissionType;
}
