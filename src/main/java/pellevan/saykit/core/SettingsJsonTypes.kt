/*
 * Gson type tokens for SettingsJson's sections; each keeps its generic type at runtime.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class AdsPlacesWriteType : TypeToken<List<AdsPlace>>()
class AdsPlacesReadType : TypeToken<List<AdsPlace>>()
class AdsGroupsWriteType : TypeToken<List<SkipSettings>>()
class AdsGroupsReadType : TypeToken<List<SkipSettings>>()
class AdsSettingsWriteType : TypeToken<AdsSettings>()
class GameMessagesWriteType : TypeToken<List<GameMessage>>()
class GameMessagesReadType : TypeToken<List<GameMessage>>()
class RuntimeWriteType : TypeToken<SdkConfig>()
class RuntimeReadType : TypeToken<SdkConfig>()
class SettingsWriteType : TypeToken<AnrServiceConfig>()
