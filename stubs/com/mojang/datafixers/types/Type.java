// Stand-in for Mojang's DataFixerUpper.
package com.mojang.datafixers.types;

/**
 * Empty here; DataFixerUpper's Type declares many abstract members.
 */
public abstract class Type<A> {
}
