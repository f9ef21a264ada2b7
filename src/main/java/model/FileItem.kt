/*
 * An immutable pairing of a name and a url, both plain strings.
 */
package model

class FileItem(val name: String, val url: String)
