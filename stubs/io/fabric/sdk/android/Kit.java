// Stand-in for Fabric: a kit that Fabric.with accepts; does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
