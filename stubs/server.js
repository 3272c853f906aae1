// Stand-in for the restaurant's back end, which can't be had here: a small HTTP server that keeps
// guest logs in memory (list, create as "waiting", seat at a table) and signs in one staff account.
// Usage: node stubs/server.js [port]   (default 8787; 0 picks a free port). Prints the port it listens on.
const http = require('http');

const STAFF = { username: 'frontdesk', password: 'welcome1', name: 'Front Desk' };
let nextId = 1;
const logs = [];
function addLog(guest_name, phone, party_size, estimated_wait_minutes, notes) {
  const log = { id: nextId++, guest_name, phone, party_size, estimated_wait_minutes, notes, status: 'waiting', table_id: null };
  logs.push(log);
  return log;
}
addLog('Asha Patel', '555-0101', 4, 15, 'VIP 👑');
addLog('Ben Carter', '555-0102', 2, 10, '');

function send(res, status, body) {
  res.writeHead(status, { 'content-type': 'application/json; charset=utf-8' });
  res.end(JSON.stringify(body));
}

const server = http.createServer((req, res) => {
  let raw = '';
  req.on('data', (chunk) => (raw += chunk));
  req.on('end', () => {
    let body = {};
    try { body = raw ? JSON.parse(raw) : {}; } catch (e) { return send(res, 400, { error: 'Invalid JSON' }); }
    const seat = req.url.match(/^\/api\/guest-logs\/(\d+)\/seat$/);
    if (req.method === 'POST' && req.url === '/api/auth/login') {
      if (body.username === STAFF.username && body.password === STAFF.password) {
        return send(res, 200, { name: STAFF.name });
      }
      return send(res, 401, { error: 'Wrong username or password' });
    }
    if (req.method === 'GET' && req.url === '/api/guest-logs') return send(res, 200, logs);
    if (req.method === 'POST' && req.url === '/api/guest-logs') {
      if (!body.guest_name || !body.phone) return send(res, 400, { error: 'guest_name and phone are required' });
      return send(res, 201, addLog(body.guest_name, body.phone, body.party_size || 1, body.estimated_wait_minutes || 0, body.notes ?? null));
    }
    if (req.method === 'POST' && seat) {
      const log = logs.find((l) => l.id === Number(seat[1]));
      if (!log) return send(res, 404, { error: 'No such guest log' });
      if (!Number.isInteger(body.table_id)) return send(res, 400, { error: 'table_id is required' });
      log.status = 'seated';
      log.table_id = body.table_id;
      return send(res, 200, log);
    }
    send(res, 404, { error: 'Not found' });
  });
});

server.listen(Number(process.argv[2] ?? 8787), '127.0.0.1', () => console.log(server.address().port));
