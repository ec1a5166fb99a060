/*
 * Services that only the getters of ScopedServices, ServiceComponents and BillingServices name;
 * nothing calls a member on them.
 */
package pellevan.saykit.core

interface AdsAnalytics
interface AdsCoordinator
interface MediationAdapter
interface PurchaseManager
interface PurchaseValidator
interface SessionManager
interface UserStorage
interface DeviceIdProvider
interface BillingManager
