/* The transform role CoreHandler implements (data in, data out). */
package transform

interface Transformer {
    fun transform(data: Any): Any
}
