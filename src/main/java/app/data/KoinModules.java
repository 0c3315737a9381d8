/*
 * Registers prebuilt Koin definitions in a module's index from Java. Each method builds the index
 * key from a type plus the definition's qualifier and scope qualifier, saves the factory under it
 * with overriding allowed, and returns the same factory, so indexPrimaryType can be followed by
 * indexSecondaryType for each extra type.
 */
package app.data;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Adds a definition built outside Koin's DSL (the module bodies of MiscUtils, SceneConfigurator
 * and InitLambda build their BeanDefinitions themselves) to a module under its primary type, as
 * the DSL's factory/single do. Koin 3.1.6 keeps Module.saveMapping internal to Kotlin callers.
 * A later definition of the same type replaces the earlier one, as in the module bodies' Koin.
 */
public final class KoinModules {
   private KoinModules() {
   }

   /** The root scope's qualifier, which every definition of the module bodies is declared in. */
   public static Qualifier rootScopeQualifier() {
      return ScopeRegistry.Companion.getRootScopeQualifier();
   }

   public static <T> InstanceFactory<T> indexPrimaryType(Module module, InstanceFactory<T> factory) {
      BeanDefinition<T> definition = factory.getBeanDefinition();
      String mapping = BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier());
      // The true flag allows override; without it Koin rejects a second factory under an existing
      // key.
      module.saveMapping(mapping, factory, true);
      return factory;
   }

   /** Adds the definition under one more type that its instances have, as the DSL's bind does (its secondary type). */
   public static <T> InstanceFactory<T> indexSecondaryType(Module module, kotlin.reflect.KClass<?> type, InstanceFactory<T> factory) {
      BeanDefinition<T> definition = factory.getBeanDefinition();
      // The type joins the definition's own secondary list as well as the index, so both agree.
      definition.setSecondaryTypes(kotlin.collections.CollectionsKt.plus(definition.getSecondaryTypes(), type));
      module.saveMapping(BeanDefinitionKt.indexKey(type, definition.getQualifier(), definition.getScopeQualifier()), factory, true);
      return factory;
   }
}
