// Stand-in for DataFixerUpper's Type (not the real class): a data-fixer type; only passed (as null) to BlockEntityType.Builder.build.
// (created by blocks for BlockEntityType.Builder.build)
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
