/*
 * Marks a method with a name and optional aliases, kept at run time so reflection can find it.
 */
package me.GoodestEnglish.ParticleKillEffect.util.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Completer {

	String name();

	String[] aliases() default {};
}
