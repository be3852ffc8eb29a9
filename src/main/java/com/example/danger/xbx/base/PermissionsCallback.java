/*
 * Result contract for the base classes' permission requests: success or denial.
 */
package com.example.danger.xbx.base;

public interface PermissionsCallback {
    void onSuccess();

    void onFailuer();
}
