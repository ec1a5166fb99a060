/*
 * Captures ProductInfoList as a Gson TypeToken for reflective type lookup.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class ProductInfoListTypeToken : TypeToken<ProductInfoList>()
