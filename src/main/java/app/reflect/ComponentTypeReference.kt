package app.reflect

/**
 * Holds the component-type getter as a function value.
 */
object ComponentTypeReference {

    /**
     * A Lambda function that returns the component type from a Java class reference
     *
     * See also [Class.getComponentType]
     */
    val COMPONENT_TYPE: (Class<*>) -> Class<*> = Class<*>::getComponentType
}
