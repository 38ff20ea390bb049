package common

import app.lazy.Assertions
import injection.ModuleDefinition
import injection.definition.DefinitionOptions
import injection.definition.InstanceDefinition

/** Koin's declaration of a definition in a module (the old DSL), under the name f1_2 uses. */
object ModuleDeclarations {
    @JvmStatic
    fun declare(createdAtStart: Boolean, override: Boolean, module: ModuleDefinition, definition: InstanceDefinition) =
        Assertions.register(createdAtStart, override, module, definition)
}

/** The definition lambda of the old DSL's bean definition, under the name f1_2 sets. */
var InstanceDefinition.definition: Function2<*, *, *>?
    get() = factory
    set(value) {
        factory = value
    }

/** Module.declareDefinition of the old DSL. */
fun ModuleDefinition.declareDefinition(definition: InstanceDefinition, options: DefinitionOptions) = add(definition, options)
