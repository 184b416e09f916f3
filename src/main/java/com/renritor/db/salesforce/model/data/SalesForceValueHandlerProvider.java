/*
 * Supplies value handlers for Salesforce data sources.
 */
package com.renritor.db.salesforce.model.data;

import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.data.DBDFormatSettings;
import org.jkiss.dbeaver.model.data.DBDValueHandler;
import org.jkiss.dbeaver.model.data.DBDValueHandlerProvider;
import org.jkiss.dbeaver.model.struct.DBSTypedObject;

public class SalesForceValueHandlerProvider implements DBDValueHandlerProvider {
    @Override
    public DBDValueHandler getValueHandler(DBPDataSource dataSource, DBDFormatSettings preferences, DBSTypedObject typedObject) {
        // A new currency handler is built for every typed object whatever its type, so non-NUMERIC
        // columns still go through the parent number handler.
        return new SalesForceCurrencyValueHandler(typedObject, preferences);
    }
}
