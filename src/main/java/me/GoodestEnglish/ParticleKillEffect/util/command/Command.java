package me.GoodestEnglish.ParticleKillEffect.util.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method taking CommandArgs as the command name, registered by CommandFramework. A
 * sub-command is named "command.sub". Runtime retention lets the annotation be read by reflection.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {

	// There is no default, so every use of the annotation must give a name.
	String name();

	// Defaults to no permission, so every sender may run the command.
	String permission() default "";

	// Defaults to no aliases, so only name applies.
	String[] aliases() default {};
}
