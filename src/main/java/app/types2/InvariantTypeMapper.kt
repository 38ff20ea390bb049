/*
 * Maps a type argument to an invariant one. It takes the argument's lower bound, projects it with
 * INVARIANT variance and wraps the result back as a type argument.
 */
package app.types2

import typemodel.SimpleTypeMarker
import typemodel.TypeArgument
import types.KotlinType
import types.TypeMapper
import types.TypeProjector
import types.TypeState
import types.Variance

/**
 * Invariant type mapper - enforces invariance in type mapping
 */
class InvariantTypeMapper(
    val context: TypeSystemContext,
    val typeProjector: TypeProjector
) : TypeMapper() {

    override fun transformType(state: TypeState, type: TypeArgument): SimpleTypeMarker {
        val bound = context.lowerBound(type)
        // A bound that is not a KotlinType throws here.
        val kotlinType = bound as KotlinType
        val projected = typeProjector.project(kotlinType, Variance.INVARIANT)
        // A null from createTypeArgument throws a NullPointerException.
        return context.createTypeArgument(projected)!!
    }
}
