package injection;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import injection.definition.DefinitionOptions;
import injection.definition.InstanceDefinition;

/** Koin's Module (see modules.ModuleDefinition) with the declaration call of the old module DSL. */
public class ModuleDefinition extends app.modules.ModuleDefinition {
    public ModuleDefinition(Module module) {
        super(module);
    }

    /**
     * Declares the definition in the root scope: kind 1 as a single, any other kind as a factory.
     * Koin calls the definition's factory with the scope and parameters in their decompiled
     * names (nl.a_2, ll.a_2).
     */
    public final void add(InstanceDefinition definition, DefinitionOptions options) {
        Function2 factory = definition.factory;
        Function2<Scope, ParametersHolder, Object> adapted =
                (scope, parameters) -> factory.invoke(new nl.a_2(scope), new ll.a_2(parameters.getValues()));
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        boolean single = definition.kind == 1;
        BeanDefinition<Object> bean = new BeanDefinition<>(root, definition.clazz, null, adapted,
                single ? Kind.Singleton : Kind.Factory, Collections.emptyList());
        InstanceFactory<Object> instanceFactory = single ? new SingleInstanceFactory<>(bean) : new FactoryInstanceFactory<>(bean);
        module.saveMapping(BeanDefinitionKt.indexKey(definition.clazz, null, root), instanceFactory, options.override);
        if (single && options.isCreatedAtStart) {
            module.getEagerInstances().add((SingleInstanceFactory<?>) instanceFactory);
        }
    }
}
