/*
 * Declares a Retry annotation that stays visible at runtime, for functions and property accessors;
 * max defaults to 3.
 */
package ps.db.dbhelper.data

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@MustBeDocumented
annotation class Retry(val max: Int = 3)
