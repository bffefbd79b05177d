/*
 * A type converter class that the analytics database (VennAnalyticsDatabase_Impl) lists as
 * required; none of its tables' columns is converted through it yet.
 */
package converters

class ConverterTwo
