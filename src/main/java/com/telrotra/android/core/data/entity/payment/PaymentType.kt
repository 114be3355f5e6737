/*
 * Describes a payment option (image resource, name, description, faded flag, value and method),
 * which other code can make through the companion's create functions or the Parcelable
 * PaymentTypeImpl. Both create overloads build anonymous subclasses that copy typeName into
 * typeValue and start with isFaded false. They differ only in whether the caller supplies
 * typeDesc.
 */
package com.telrotra.android.core.data.entity.payment

abstract  class PaymentType{
    /**
     * PaymentTypeImpl parcels a method by its constant name and reads it back with valueOf, so
     * renaming a constant makes reading a parcel that holds the old name throw.
     */
    enum class Method {
        CARD, CASH, COIN, ALI_PAY, TINABA, GOOGLE_PAY, EPAY, ADD_CARD, SAMSUNG, PAYPAL
    }

    abstract var resImage: Int
    abstract var typeName: String?
    abstract var typeDesc: String?
    abstract var isFaded: Boolean
    /**
     * Both create overloads set this to the same string as typeName.
     */
    abstract var typeValue: String
    abstract var method: Method

    companion object {
        // The created types are read-only: their setters ignore new values.
        fun create(resImage: Int, typeName: String, method: Method): PaymentType = object : PaymentType() {
            override var resImage: Int = resImage
                set(value) {}
            override var typeName: String? = typeName
                set(value) {}
            override var typeDesc: String? = ""
                set(value) {}
            override var isFaded: Boolean = false
                set(value) {}
            override var typeValue: String = typeName
                set(value) {}
            override var method: Method = method
                set(value) {}
        }

        /**
         * Same as the three-argument overload, but it keeps the caller's typeDesc instead of a
         * fixed description.
         */
        fun create(resImage: Int, typeName: String, typeDesc: String, method: Method): PaymentType = object : PaymentType() {
            override var resImage: Int = resImage
                set(value) {}
            override var typeName: String? = typeName
                set(value) {}
            override var typeDesc: String? = typeDesc
                set(value) {}
            override var isFaded: Boolean = false
                set(value) {}
            override var typeValue: String = typeName
                set(value) {}
            override var method: Method = method
                set(value) {}
        }
    }
}
