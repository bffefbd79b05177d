/*
 * The fields of the address form, in the order the form shows them. CIY is the city field.
 */
package address2

enum class ConfigValue {
    FIRSTNAME,
    LASTNAME,
    ADDRESS_1,
    ADDRESS_2,
    CIY,
    STATE,
    ZIP,
    COUNTRY,
    PHONE_NUMBER,
}
