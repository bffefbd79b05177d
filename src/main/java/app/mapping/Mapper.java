/*
 * Contract for turning a MessengerIpcClient source into a MappedValue.
 */
package app.mapping;

import app.mapped.MappedValue;
import app.messenger.MessengerIpcClient;

public interface Mapper {
    MappedValue map(MessengerIpcClient source);
}
