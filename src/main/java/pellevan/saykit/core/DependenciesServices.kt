/*
 * Each view declares one or two read-only vals. A few reuse a name and type from
 * DependenciesInterfaces.kt (reservedStub, analytics, liveUpdateTimer, advertisingIdProvider,
 * rewardedController), so one val in an implementing class serves views in both files, and
 * changing such a type in one file means changing it in the other. Interface names that differ
 * only by Lower, such as DependenciesK3 here and DependenciesLowerK3 there, or DependenciesI7 and
 * DependenciesLowerI7 here, are unrelated types with different members.
 */
package pellevan.saykit.core

import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SettingsProperty

/*
 * The rest of ServiceLocator's dependency views, each declaring the services it hands out.
 */

interface DependenciesF3 {
    val serviceB: ServiceB
    val serviceB0: ServiceB0
}

interface DependenciesK3 {
    /**
     * DependenciesLowerH3 also declares reservedStub: ReservedStub, so one implementing val serves
     * both views.
     */
    val reservedStub: ReservedStub
    val serviceC0: ServiceC0
}

interface DependenciesO3 {
    val serviceD: ServiceD
    val serviceE: ServiceE
}

interface DependenciesT3 {
    /**
     * Not to be confused with DependenciesLowerT3 in DependenciesInterfaces.kt, which hands out a
     * wider set of app services.
     */
    val serviceF: ServiceF
    val serviceG: ServiceG
}

interface DependenciesLowerD4 {
    val serviceH: ServiceH
    val serviceI: ServiceI
}

interface DependenciesLowerY4 {
    val timeDiffer: TimeDiffer
    val serviceK: ServiceK
}

interface DependenciesC4 {
    val serviceL: ServiceL
    val serviceM: ServiceM
}

interface DependenciesO4 {
    val serviceN: ServiceN
    val uncaughtExceptionHook: UncaughtExceptionHook
}

interface DependenciesR4 {
    val serviceP: ServiceP
    val serviceQ: ServiceQ
}

interface DependenciesLowerN5 {
    val reservedHelper: ReservedHelper
    val serviceS: ServiceS
}

interface DependenciesLowerX5 {
    val serviceT: ServiceT
    val serviceU: ServiceU
}

interface DependenciesLowerZ5 {
    val serviceV: ServiceV
    val serviceW: ServiceW
}

interface DependenciesC5 {
    val serviceX: ServiceX
    val serviceY: ServiceY
}

interface DependenciesF5 {
    val serviceZ: ServiceZ
    val serviceLowerA0: ServiceLowerA0
}

interface DependenciesM5 {
    /**
     * Same name and type as the analytics of DependenciesLowerK1, so one AnalyticsSink val serves
     * both views.
     */
    val analytics: AnalyticsSink
    val bannerController: BannerController
}

interface DependenciesO5 {
    val serviceLowerC: ServiceLowerC
    val serviceLowerC0: ServiceLowerC0
}

interface DependenciesLowerK6 {
    val serviceLowerD: ServiceLowerD
    val serviceLowerD0: ServiceLowerD0
}

interface DependenciesLowerS6 {
    val serviceLowerE0: ServiceLowerE0
    /**
     * DependenciesT2 declares the same liveUpdateTimer, so one val serves both views.
     */
    val liveUpdateTimer: LiveUpdateTimer
}

interface DependenciesLowerV6 {
    val serviceLowerG: ServiceLowerG
    val serviceLowerG0: ServiceLowerG0
}

interface DependenciesF6 {
    val advertisingClient: AdvertisingClient
    val currentDateTime: CurrentDateTime
}

interface DependenciesLowerI7 {
    /**
     * DependenciesLowerI7 and DependenciesI7 below are unrelated: this one hands out the duration
     * and MD5 services, that one only serviceLowerL0.
     */
    val currentDuration: CurrentDuration
    val md5Generator: Md5Generator
}

interface DependenciesLowerK7 {
    /**
     * Likewise DependenciesLowerK7 and DependenciesK7 share nothing but the letters in their
     * names.
     */
    val settingsProperty: SettingsProperty
    val serviceLowerH: ServiceLowerH
}

interface DependenciesLowerM7 {
    val serviceLowerH0: ServiceLowerH0
    val serviceLowerI: ServiceLowerI
}

interface DependenciesLowerW7 {
    val serviceLowerI0: ServiceLowerI0
    /**
     * This repeats the advertisingIdProvider of DependenciesG, DependenciesR2 and
     * DependenciesLowerT3. DependenciesLowerM1 gives the same type as identifiers, which is a
     * separate member.
     */
    val advertisingIdProvider: AdvertisingIdProvider
}

interface DependenciesA7 {
    /**
     * From here on each view declares a single val, so a component typed by one of them reaches
     * that one service only.
     */
    val serviceLowerK0: ServiceLowerK0
}

interface DependenciesC7 {
    val serviceLowerL: ServiceLowerL
}

interface DependenciesI7 {
    val serviceLowerL0: ServiceLowerL0
}

interface DependenciesK7 {
    val serviceLowerM: ServiceLowerM
}

interface DependenciesP7 {
    val serviceLowerM0: ServiceLowerM0
}

interface DependenciesLowerG8 {
    /**
     * Same name and type as in DependenciesR2 and DependenciesT2. DependenciesLowerM1's playtime
     * has this type under another name and is a separate member.
     */
    val rewardedController: RewardedController
}

interface DependenciesLowerS8 {
    val serviceLowerN0: ServiceLowerN0
}

interface DependenciesLowerU8 {
    val serviceLowerO: ServiceLowerO
}

interface DependenciesC8 {
    val serviceLowerO0: ServiceLowerO0
}

interface DependenciesE8 {
    val serviceLowerP: ServiceLowerP
}

interface DependenciesR8 {
    val serviceLowerP0: ServiceLowerP0
}

interface DependenciesS8 {
    val serviceLowerQ: ServiceLowerQ
}

interface DependenciesV8 {
    val serviceLowerQ0: ServiceLowerQ0
}

interface DependenciesLowerX9 {
    val serviceLowerR: ServiceLowerR
}

interface DependenciesLowerJc {
    val serviceLowerR0: ServiceLowerR0
}

interface DependenciesLowerLc {
    val serviceLowerS: ServiceLowerS
}

interface DependenciesLowerOc {
    val serviceLowerU: ServiceLowerU
}

interface DependenciesLowerTc {
    val serviceLowerU0: ServiceLowerU0
}

interface DependenciesLowerWc {
    val serviceLowerV: ServiceLowerV
}

interface DependenciesLowerYc {
    val serviceLowerV0: ServiceLowerV0
}

interface DependenciesBc {
    val serviceLowerW: ServiceLowerW
}

interface DependenciesEc {
    val serviceLowerW0: ServiceLowerW0
}

interface DependenciesGc {
    /**
     * permissionRequester appears in no other view of either file.
     */
    val permissionRequester: PermissionRequester
}

interface DependenciesKc {
    val idGenerator: IdGenerator
}

interface DependenciesMc {
    val serviceLowerY0: ServiceLowerY0
}

interface DependenciesQc {
    val serviceLowerZ: ServiceLowerZ
}

interface DependenciesWc {
    val serviceLowerZ0: ServiceLowerZ0
}
