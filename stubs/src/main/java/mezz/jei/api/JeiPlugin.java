// Stand-in for the JEI API (not the real JEI): marks the classes JEI loads as plug-ins.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {
}
