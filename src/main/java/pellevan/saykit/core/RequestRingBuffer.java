/*
 * Keeps EndpointRequest objects in a circular buffer backed by an ArrayList, with head at the
 * oldest live entry and tail at the newest, and both set to -1 when the buffer is empty. offer
 * appends until the caller's limit is reached and then overwrites in a circle, poll takes from
 * head, removeExpired drains entries whose expiresAt is at or before now, and compact rewrites the
 * list so the live entries start at index 0. The fields are public and no method synchronizes
 * access to them.
 */
package pellevan.saykit.core;

import android.util.Log;

import java.util.ArrayList;

public final class RequestRingBuffer {
    public ArrayList requests = new ArrayList();
    public int head = -1;
    public int tail = -1;

    public RequestRingBuffer() {
    }

    public RequestRingBuffer(int i) {
        this();
    }

public final by.pellevan.EndpointRequest poll() {
        if (head == -1) {
            return null;
        }
        by.pellevan.EndpointRequest request = (by.pellevan.EndpointRequest) requests.get(head);
        // Nulls the slot so the buffer no longer holds the request, while the list keeps its
        // length so that wrapped indices stay valid.
        requests.set(head, null);
        // Head equal to tail means this was the last live entry, so the list is replaced and both
        // indices are reset to -1, and the next offer starts again from index 0.
        if (head == tail) {
            if (!requests.isEmpty()) {
                requests = new ArrayList();
                head = -1;
                tail = -1;
            }
        } else {
            head++;
            // Wraps head back to 0 after it passes the last slot of the list.
            if (head >= requests.size()) {
                this.head = 0;
            }
        }
        return request;
    }

public final void removeExpired(int now) {
        if (head == -1) {
            return;
        }
        // Polls while the oldest entry has expired, and the isEmpty check stops the loop once poll
        // has reset the list. Example: with expiresAt values 5, 8 and 12 and now equal to 8, the
        // first two entries are removed.
        while (!requests.isEmpty() && ((by.pellevan.EndpointRequest) requests.get(head)).expiresAt <= now) {
            poll();
        }
        // Runs after draining, so the live entries that remain are moved to start at index 0 when
        // compact's conditions allow it.
        compact();
    }

    public final void offer(by.pellevan.EndpointRequest request, int maxRequestsCount) {
        // A limit of zero or less only logs an error, and the request is not stored.
        if (maxRequestsCount <= 0) {
            Log.e("SayKit", "SayEndpoint: maxRequestsCount <= 0");
        } else if (requests.size() < maxRequestsCount && tail == requests.size() - 1) {
            requests.add(request);
            tail = requests.size() - 1;
            if (head == -1) {
                head = 0;
            }
        } else {
            // Buffer is full: overwrite the oldest entry
            tail++;
            if (tail >= requests.size()) {
                tail = 0;
            }
            // When tail lands on head, the oldest entry is being overwritten, so head advances to
            // the next oldest. Example: list [a,b,c] with head 0 and tail 2; offering d gives tail
            // 0, head 1 and list [d,b,c].
            if (tail == head) {
                head++;
                if (head >= requests.size()) {
                    head = 0;
                }
            }
            requests.set(tail, request);
        }
    }

    public final void compact() {
        // Returns early when the list is empty, when the entries already run from index 0 to the
        // end of the list, or when more than 100 entries are live.
        if (requests.isEmpty() || (head == 0 && tail == requests.size() - 1) || size() > 100) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < size(); i++) {
            // Walks from head in circular order, wrapping past the end of the list, so the new
            // list holds the entries oldest first.
            int index = head + i;
            if (index >= requests.size()) {
                index -= requests.size();
            }
            arrayList.add((by.pellevan.EndpointRequest) requests.get(index));
        }
        requests = arrayList;
        head = 0;
        tail = arrayList.size() - 1;
    }

    public final int size() {
        if (requests.isEmpty()) {
            return 0;
        }
        int head = this.head;
        int tail = this.tail;
        // Counts the live entries. When the data wraps, for example with list size 5, head 3 and
        // tail 1, the count is (5-3)+1+1 = 4, covering indices 3, 4, 0 and 1.
        return head <= tail ? (tail - head) + 1 : (requests.size() - this.head) + this.tail + 1;
    }
}
