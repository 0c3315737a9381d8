package functions

/**
 * An action kept to run later with no argument (the notification settings keep one while they
 * ask for the POST_NOTIFICATIONS grant: LoadDataAction, SetTypeAction); invoke() runs it.
 */
interface NoArgLambda : () -> Any?
