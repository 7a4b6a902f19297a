// Stand-in for FML 1.7.10's @SideOnly: marks code of one side; both sides run in this JVM.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
    Side value();
}
