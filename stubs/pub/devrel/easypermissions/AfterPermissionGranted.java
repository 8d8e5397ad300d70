// Small working replacement for EasyPermissions' @AfterPermissionGranted: marks a method that
// EasyPermissions.onRequestPermissionsResult runs once every permission of request `value` is granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
