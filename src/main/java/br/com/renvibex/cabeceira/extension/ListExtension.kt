/*
 * True only for a non-null list holding at least one element.
 */
package br.com.renvibex.cabeceira.extension

fun <T : Any?>  List<T>?.isNotNullOrEmpty(): Boolean {
    return (this != null && this.isNotEmpty())
}
