package com.galviria.yashson.fieldprovider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to specify a more descriptive name for annotated field in Json content than the field name. Yashson uses this
 * name when serializing/parsing Json content.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParseName {

    /**
     * @return Json name to be used.
     */
    String name() default "";

    /**
     * @return Whether field name and expected Json name will be matched as defined, or any more characters will be
     *         allowed in the Json name. If exactMatch is true, field name and expected Json name should match
     *         exactly.
     */
    boolean exactMatch() default false;

}
