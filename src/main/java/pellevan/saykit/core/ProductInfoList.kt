package pellevan.saykit.core

/** The product list read with ProductInfoListTypeToken. */
class ProductInfoList
