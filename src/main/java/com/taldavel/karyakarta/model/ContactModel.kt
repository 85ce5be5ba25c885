/*
 * Keeps a contact's name, number and selection flag behind Java-style accessor pairs, several of
 * which read or write the same field.
 */
package com.taldavel.karyakarta.model

class ContactModel {
    private var name: String? = null
    private var number: String? = null
    /**
     * Starts false rather than null, so an untouched model reads as unselected.
     */
    private var selected: Boolean? = false
    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getNumber(): String? {
        return number
    }

    fun setNumber(number: String?) {
        this.number = number
    }

    fun getSelected(): Boolean? {
        return selected
    }

    fun setSelected(selected: Boolean?) {
        this.selected = selected
    }

    fun isSelected(): Boolean? {
        return selected
    }

    /**
     * Overloads the Boolean? setter above; both write the same field.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Kotlin's toString on a null number returns the text "null", so this never returns null.
     */
    fun getNumbers():String{
        return number.toString()
    }
    fun setNumbers(number: String){
        this.number=number
    }

    fun getNames():String{
        return name.toString()
    }
    fun setNames(name:String){
        this.name=name
    }
}
